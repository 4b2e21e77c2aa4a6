// Stand-in for the imgsdk library's ImageBean: one chosen picture file.
package com.youyi.imgsdklibrary.data;

public class ImageBean {

    private final String imagePath;

    public ImageBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
