package com.zoho.invoice.handler.attachment;

import com.zoho.erp.manufacturing.R;

import java.io.Serializable;

/**
 * The state of one attach flow of AttachmentUploadHandler: which sources are offered, the picked
 * or captured file, where it is stored and how the crop screen is coloured. It is saved with the
 * screen so that a result arriving after recreation still finds its file.
 */
public class AttachmentUploadData implements Serializable {
    /** "both_camera_pick_file", "only_pick_file" or "only_camera". */
    private String mAttachmentSelectionType = "both_camera_pick_file";
    private String mDocPath;
    private String mDocUri;
    /** Named in the picker's title, e.g. "Pick an attachment from". */
    private String mEntityName = "";
    /** The app's folder the files are kept in. */
    private String mFolderName = "Attachments";
    private String mAllowedMimeTypes = "*/*";
    private boolean mCanAllowCropping;
    public int mUCropToolbarColor = R.color.grey_theme_color;
    public int mUCropWidgetColor = R.color.accent_color;
    public int mUCropStatusBarColor = R.color.grey_theme_color;

    public String getMAttachmentSelectionType() {
        return mAttachmentSelectionType;
    }

    public void setMAttachmentSelectionType(String mAttachmentSelectionType) {
        this.mAttachmentSelectionType = mAttachmentSelectionType;
    }

    public String getMDocPath() {
        return mDocPath;
    }

    public void setMDocPath(String mDocPath) {
        this.mDocPath = mDocPath;
    }

    public String getMDocUri() {
        return mDocUri;
    }

    public void setMDocUri(String mDocUri) {
        this.mDocUri = mDocUri;
    }

    public String getMEntityName() {
        return mEntityName;
    }

    public void setMEntityName(String mEntityName) {
        this.mEntityName = mEntityName;
    }

    public String getMFolderName() {
        return mFolderName;
    }

    public void setMFolderName(String mFolderName) {
        this.mFolderName = mFolderName;
    }

    public String getMAllowedMimeTypes() {
        return mAllowedMimeTypes;
    }

    public void setMAllowedMimeTypes(String mAllowedMimeTypes) {
        this.mAllowedMimeTypes = mAllowedMimeTypes;
    }

    public boolean getMCanAllowCropping() {
        return mCanAllowCropping;
    }

    public void setMCanAllowCropping(boolean mCanAllowCropping) {
        this.mCanAllowCropping = mCanAllowCropping;
    }

    public int getMUCropToolbarColor() {
        return mUCropToolbarColor;
    }

    public void setMUCropToolbarColor(int mUCropToolbarColor) {
        this.mUCropToolbarColor = mUCropToolbarColor;
    }

    public int getMUCropWidgetColor() {
        return mUCropWidgetColor;
    }

    public void setMUCropWidgetColor(int mUCropWidgetColor) {
        this.mUCropWidgetColor = mUCropWidgetColor;
    }

    public int getMUCropStatusBarColor() {
        return mUCropStatusBarColor;
    }

    public void setMUCropStatusBarColor(int mUCropStatusBarColor) {
        this.mUCropStatusBarColor = mUCropStatusBarColor;
    }
}
