/*
 * Plain holder for one profile's details, all kept as strings. Each getter and setter stores or
 * returns the value unchanged, with no validation, conversion or default, so an unset field reads
 * as null.
 */
package com.ralneza.weddingkondattam.model;

public class BrideGroomDetails {
    /**
     * The fields have package access, so other classes in this model package can read or write
     * them directly, bypassing the setters.
     */
    String profile_id;
    String name;
    /**
     * Date of birth and height are strings rather than dates or numbers, so they are kept exactly
     * as given, and anything that computes an age or compares heights must parse them first.
     */
    String dateOfBirth;
    String height;
    String caste_name;
    String subcaste_name;
    String education;
    String star;
    String rasi;
    String district;
    String gender;
    String image;

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCaste_name() {
        return caste_name;
    }

    public void setCaste_name(String caste_name) {
        this.caste_name = caste_name;
    }

    public String getSubcaste_name() {
        return subcaste_name;
    }

    public void setSubcaste_name(String subcaste_name) {
        this.subcaste_name = subcaste_name;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getRasi() {
        return rasi;
    }

    public void setRasi(String rasi) {
        this.rasi = rasi;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
