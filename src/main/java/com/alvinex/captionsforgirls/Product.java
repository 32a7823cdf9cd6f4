package com.alvinex.captionsforgirls;

/**
 * One tile of a category grid or one caption row: the drawable shown, the title (the caption text
 * on the caption screens) and the line under it.
 */
public class Product {
    private int imageId;
    private String title;
    private String description;

    public Product(int imageId, String title, String description) {
        this.imageId = imageId;
        this.title = title;
        this.description = description;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
