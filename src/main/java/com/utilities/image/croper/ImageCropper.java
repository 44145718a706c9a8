package com.utilities.image.croper;

/**
 * Only the type CallBackImageCropper names; nothing in the app crops.
 */
public class ImageCropper {

    public static class ImageProperties {
    }
}
