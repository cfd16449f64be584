/*
 * Shows the list of bride profiles fetched from the server. onCreateView sets up a vertical
 * RecyclerView and starts GetBridesOperation. That task shows a progress dialog and enqueues one
 * Volley GET to mainUrl plus bridesProfileUrl. The response listener either parses the data array
 * into BrideGroomDetails objects and installs a new BrideGroomProfileAdapter, or shows the
 * no-records text. Failures go through StringConstant.ErrorMessage into showAlertDialog, and both
 * listeners stop the queue once the single request is answered.
 */
package com.ralneza.weddingkondattam.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ralneza.weddingkondattam.R;
import com.ralneza.weddingkondattam.StringConstant;
import com.ralneza.weddingkondattam.adapters.BrideGroomProfileAdapter;
import com.ralneza.weddingkondattam.model.BrideGroomDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridesProfilesFragment extends Fragment {
    View view;
    /**
     * Reused while parsing, but each row creates a fresh object, so the list entries stay
     * distinct.
     */
    BrideGroomDetails brideGroomDetails;
    private RecyclerView recyclerView;
    List<BrideGroomDetails> brideGroomDetailsList;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    TextView tv_no_records;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_bride_grooms_list, container, false);
        recyclerView = view.findViewById(R.id.my_recycler_view);
        tv_no_records = view.findViewById(R.id.tet_no_record);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Started here because the task's field initializers call getActivity, and its listeners
        // write to recyclerView and tv_no_records, which must already be found.
        new GetBridesOperation().execute();
        return view;
    }



    /**
     * Runs as an AsyncTask, but its background step only enqueues the request; Volley delivers the
     * listener callbacks later on the main thread, where the views are updated.
     */
    private class GetBridesOperation extends AsyncTask<String, Void, String> {
        ProgressDialog pDialog;
        String result = "";
        int messageCode;
        /**
         * A new queue is created for each task when the task is constructed, which needs the
         * fragment to be attached to an activity.
         */
        RequestQueue queue = Volley.newRequestQueue(getActivity());

        GetBridesOperation() {
            pDialog = new ProgressDialog(getActivity());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog.setMessage("Loading..");
            pDialog.setTitle("");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    StringConstant.mainUrl+StringConstant.bridesProfileUrl, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Stopping the queue after its one request halts its dispatcher threads, since
                    // the queue is not reused.
                    queue.stop();
                    Log.d("Response", response.toString());
                    // A response without message_code is skipped entirely, leaving the list, the
                    // no-records text and the progress dialog as they are.
                    if (response.has("message_code")) {
                        try {
                            result = String.valueOf(response.getInt("message_code"));
                            // The code is read as an int and compared as text; 1 means success,
                            // and any other value, e.g. 0, hides the list and shows the no-records
                            // text.
                            if(result.matches("1")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                // The list is rebuilt from scratch on each response; a missing key
                                // makes getString throw, which aborts the whole parse before the
                                // adapter is set.
                                brideGroomDetailsList = new ArrayList<>();
                                for(int i = 0; i < jsonArray.length(); i ++){
                                    brideGroomDetails=new BrideGroomDetails();
                                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                                    brideGroomDetails.setProfile_id(jsonObject.getString("km_regcode"));
                                    brideGroomDetails.setName(jsonObject.getString("km_name"));
                                    brideGroomDetails.setDateOfBirth(jsonObject.getString("km_dateofbirth"));
                                    brideGroomDetails.setHeight(jsonObject.getString("km_height"));
                                    brideGroomDetails.setCaste_name(jsonObject.getString("caste_name"));
                                    brideGroomDetails.setSubcaste_name(jsonObject.getString("subcaste_name"));
                                    brideGroomDetails.setEducation(jsonObject.getString("km_education_details"));
                                    brideGroomDetails.setStar(jsonObject.getString("km_star"));
                                    brideGroomDetails.setRasi(jsonObject.getString("km_rasi"));
                                    // The server's city field fills the district shown on the
                                    // card.
                                    brideGroomDetails.setDistrict(jsonObject.getString("km_city"));
                                    brideGroomDetails.setGender(jsonObject.getString("km_gender"));
                                    brideGroomDetails.setImage(jsonObject.getString("pho_imgPath"));
                                    brideGroomDetailsList.add(brideGroomDetails);
                                }
                                tv_no_records.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                mAdapter = new BrideGroomProfileAdapter(getActivity(), brideGroomDetailsList);
                                recyclerView.setAdapter(mAdapter);
                            }else{
                                tv_no_records.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Wraps the JSON failure in a ParseError so it maps to the same
                            // parsing message as Volley's own parse failures.
                            showAlertDialog(StringConstant.ErrorMessage(new ParseError(e)));
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                        }

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    queue.stop();
                    // The message can be null for error types that ErrorMessage does not list.
                    String message= StringConstant.ErrorMessage(error);
                    showAlertDialog(message);
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            });
            queue.add(jsonObjectRequest);
            // Returns before the request completes, so the value is whatever result held at that
            // moment; the UI work happens in the listeners.
            return result;

        }

    }
    /**
     * Returns without showing anything once the fragment is detached, since the builder needs an
     * activity context; the ok button simply cancels the dialog.
     */
    public void showAlertDialog(final String message){
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
