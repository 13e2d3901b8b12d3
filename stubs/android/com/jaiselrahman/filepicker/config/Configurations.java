// Stand-in for com.jaiselrahman.filepicker.config.Configurations (jaiselrahman's FilePicker, not
// served by any registry here): what FilePickerActivity lists and how many files may be picked.
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

public class Configurations implements Parcelable {
    final boolean checkPermission;
    final boolean showImages;
    final boolean showVideos;
    final boolean showAudios;
    final boolean showFiles;
    final boolean imageCapture;
    final boolean videoCapture;
    final int maxSelection;
    final boolean skipZeroSizeFiles;

    private Configurations(boolean checkPermission, boolean showImages, boolean showVideos, boolean showAudios,
                           boolean showFiles, boolean imageCapture, boolean videoCapture, int maxSelection,
                           boolean skipZeroSizeFiles) {
        this.checkPermission = checkPermission;
        this.showImages = showImages;
        this.showVideos = showVideos;
        this.showAudios = showAudios;
        this.showFiles = showFiles;
        this.imageCapture = imageCapture;
        this.videoCapture = videoCapture;
        this.maxSelection = maxSelection;
        this.skipZeroSizeFiles = skipZeroSizeFiles;
    }

    public boolean isCheckPermission() {
        return checkPermission;
    }

    public boolean isShowImages() {
        return showImages;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public boolean isShowAudios() {
        return showAudios;
    }

    public boolean isShowFiles() {
        return showFiles;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public boolean isSkipZeroSizeFiles() {
        return skipZeroSizeFiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{checkPermission, showImages, showVideos, showAudios, showFiles,
                imageCapture, videoCapture, skipZeroSizeFiles});
        dest.writeInt(maxSelection);
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            boolean[] b = new boolean[8];
            in.readBooleanArray(b);
            return new Configurations(b[0], b[1], b[2], b[3], b[4], b[5], b[6], in.readInt(), b[7]);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public static class Builder {
        private boolean checkPermission;
        private boolean showImages = true;
        private boolean showVideos = true;
        private boolean showAudios;
        private boolean showFiles;
        private boolean imageCapture;
        private boolean videoCapture;
        private int maxSelection = -1;
        private boolean skipZeroSizeFiles;

        public Builder setCheckPermission(boolean checkPermission) {
            this.checkPermission = checkPermission;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            this.showVideos = showVideos;
            return this;
        }

        public Builder setShowAudios(boolean showAudios) {
            this.showAudios = showAudios;
            return this;
        }

        public Builder setShowFiles(boolean showFiles) {
            this.showFiles = showFiles;
            return this;
        }

        /** Kept; the stand-in picker lists stored files only and offers no camera capture. */
        public Builder enableImageCapture(boolean imageCapture) {
            this.imageCapture = imageCapture;
            return this;
        }

        /** Kept; the stand-in picker lists stored files only and offers no camera capture. */
        public Builder enableVideoCapture(boolean videoCapture) {
            this.videoCapture = videoCapture;
            return this;
        }

        /** A negative maximum lets any number of files be picked. */
        public Builder setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
            return this;
        }

        public Builder setSkipZeroSizeFiles(boolean skipZeroSizeFiles) {
            this.skipZeroSizeFiles = skipZeroSizeFiles;
            return this;
        }

        public Configurations build() {
            return new Configurations(checkPermission, showImages, showVideos, showAudios, showFiles,
                    imageCapture, videoCapture, maxSelection, skipZeroSizeFiles);
        }
    }
}
