/*
 * Mutable holder for one sub-caste: its id, its name and the id of the caste it belongs to, set
 * and read through plain unvalidated accessors.
 */
package com.ralneza.weddingkondattam.model;

public class SubCasteDetails {
    /**
     * These fields have package access, so other classes in this package can bypass the accessors.
     */
    String id;
    String subcasteName;
    String casteId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubcasteName() {
        return subcasteName;
    }

    public void setSubcasteName(String subcasteName) {
        this.subcasteName = subcasteName;
    }

    public String getCasteId() {
        return casteId;
    }

    public void setCasteId(String casteId) {
        this.casteId = casteId;
    }
}
