/*
 * Binds a list of BrideGroomDetails to RecyclerView rows, one profile card per element.
 * onBindViewHolder reads each field and substitutes NA when it is empty or the text null. It loads
 * the photo with Glide or a placeholder chosen by gender, and derives an age from the birth year.
 * The ViewHolder looks up the row's views once per inflation, so binding only sets text and
 * images. Each row's view-profile button opens the same contact dialog, which can start the phone
 * dialer.
 */
package com.ralneza.weddingkondattam.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralneza.weddingkondattam.R;
import com.ralneza.weddingkondattam.model.BrideGroomDetails;

import java.util.Calendar;
import java.util.List;

public class BrideGroomProfileAdapter extends RecyclerView.Adapter<BrideGroomProfileAdapter.ViewHolder> {
    /**
     * Held by reference as passed in, so item count and binding follow whatever the caller's list
     * contains.
     */
    List<BrideGroomDetails> brideGroomDetailsList;
    Context context;

    public BrideGroomProfileAdapter(Context context, List<BrideGroomDetails> brideGroomDetailsList) {
        this.context = context;
        this.brideGroomDetailsList = brideGroomDetailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView adds the row itself; passing the
        // parent still applies its layout params.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_bride_groom_row, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        BrideGroomDetails brideGroomDetails = brideGroomDetailsList.get(i);
        // Image paths are relative and get prefixed with the site root; the literal text null
        // counts as no image and falls back to a placeholder chosen by gender.
        if (brideGroomDetails.getImage() != null && !brideGroomDetails.getImage().matches("null")) {
            Glide.with(context).load("https://www.marriage-portal.example/" + brideGroomDetails.getImage()).into(viewHolder.imageView);
        } else {
            if (brideGroomDetails.getGender().matches("male")) {
                viewHolder.imageView.setImageResource(R.drawable.profile_male);
            } else if (brideGroomDetails.getGender().matches("female")) {
                viewHolder.imageView.setImageResource(R.drawable.profile_female);
            }
        }
        // Only the year is used: for a value starting with 1990 followed by a dash-separated month
        // and day, the first part 1990 is kept and the age is the current calendar year minus
        // 1990. A value without a dash is parsed whole as a year, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        if (!brideGroomDetails.getDateOfBirth().isEmpty() && !brideGroomDetails.getDateOfBirth().matches("null")) {
            String dob = brideGroomDetails.getDateOfBirth();
            String parts[];
            if (dob.contains("-")) {
                parts = dob.split("-");
                dob = parts[0];
            }
            int year = Integer.parseInt(dob);
            int age = Calendar.getInstance().get(Calendar.YEAR) - year;
            // Age and height share one line, e.g. 30 Yrs | followed by the height text as
            // received.
            viewHolder.age.setText(age + " Yrs | " + brideGroomDetails.getHeight());
        } else {
            viewHolder.age.setText("NA");
        }

        if (!brideGroomDetails.getRasi().isEmpty() && !brideGroomDetails.getRasi().matches("null")) {
            viewHolder.rasi.setText(brideGroomDetails.getRasi());
        } else {
            viewHolder.rasi.setText("NA");
        }

        if (!brideGroomDetails.getStar().isEmpty() && !brideGroomDetails.getStar().matches("null")) {
            viewHolder.star.setText(brideGroomDetails.getStar());
        } else {
            viewHolder.star.setText("NA");
        }

        if (!brideGroomDetails.getProfile_id().isEmpty()) {
            viewHolder.txtIdNumber.setText(brideGroomDetails.getProfile_id());
        } else {
            viewHolder.txtIdNumber.setText("NA");
        }

        if (!brideGroomDetails.getName().isEmpty()) {
            // The profile id is repeated in parentheses after the name, besides its own field.
            viewHolder.txtName.setText(brideGroomDetails.getName() + " ( " + brideGroomDetails.getProfile_id() + " ) ");
        } else {
            viewHolder.txtName.setText("NA");
        }

        // The sub-caste is appended only when a caste is present; a sub-caste on its own is not
        // shown.
        if (!brideGroomDetails.getCaste_name().isEmpty() && !brideGroomDetails.getCaste_name().matches("null")) {
            viewHolder.caste.setText(brideGroomDetails.getCaste_name());
            if (!brideGroomDetails.getSubcaste_name().isEmpty() && !brideGroomDetails.getSubcaste_name().matches("null")) {
                viewHolder.caste.setText(brideGroomDetails.getCaste_name() + " - " + brideGroomDetails.getSubcaste_name());
            }
        } else {
            viewHolder.caste.setText("NA");
        }

        if (!brideGroomDetails.getEducation().isEmpty() && brideGroomDetails.getEducation() != null) {
            viewHolder.education.setText(brideGroomDetails.getEducation());
        } else {
            viewHolder.education.setText("NA");
        }

        if (!brideGroomDetails.getDistrict().isEmpty() && brideGroomDetails.getDistrict() != null) {
            viewHolder.district.setText(brideGroomDetails.getDistrict());
        } else {
            viewHolder.district.setText("NA");
        }

        // showDialog takes no row data, so every row's button opens the same dialog.
        viewHolder.view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog();
            }
        });

    }

    @Override
    public int getItemCount() {
        return brideGroomDetailsList.size();
    }

    /**
     * Looks up each child view once in the constructor; the ids come from layout_bride_groom_row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView height;
        ImageView imageView;
        public TextView txtIdNumber;
        public TextView txtName;
        public TextView age;
        public TextView caste;
        public TextView district;
        public TextView education;
        public TextView view_profile;
        public TextView rasi;
        public TextView star;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.image_view);
            txtIdNumber = v.findViewById(R.id.id_number);
            txtName = v.findViewById(R.id.name);
            age = v.findViewById(R.id.age);
            caste = v.findViewById(R.id.caste);
            district = v.findViewById(R.id.district);
            education = v.findViewById(R.id.education);
            view_profile = v.findViewById(R.id.view_pofile);
            rasi = v.findViewById(R.id.rasi);
            star = v.findViewById(R.id.star);
        }
    }

    /**
     * Builds a new dialog on every click; its call text starts ACTION_DIAL, which opens the dialer
     * with a fixed number filled in but does not place the call.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_view_profile_dialog);
        TextView text_call = dialog.findViewById(R.id.text_call);
        text_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Intent.ACTION_DIAL);
                in.setData(Uri.parse("tel:+91 90000 00000"));
                context.startActivity(in);
            }
        });
        dialog.show();
    }
}
