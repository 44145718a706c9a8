package com.utilities.image.croper;

/**
 *
 * Dibuat untuk menangani error yang mungkin terjadi ketika proses crop photo berjalan.
 *
 */
public interface CallBackImageCropper  {
     /**
      * onSuccess receives the cropped image's properties, while onFailure receives only a message
      * text.
      */
     void onSuccess(ImageCropper.ImageProperties imageProperties);
     void onFailure(String messageError);
}
