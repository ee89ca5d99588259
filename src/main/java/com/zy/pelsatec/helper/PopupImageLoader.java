package com.zy.pelsatec.helper;

/**
 * Image loader handed to the image viewer popups; loads through Glide like
 * {@link ImageLoaderHelper}, under the name these screens use.
 */
public class PopupImageLoader extends ImageLoaderHelper {
}
