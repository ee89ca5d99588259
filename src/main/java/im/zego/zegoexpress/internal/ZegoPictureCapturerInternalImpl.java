/*
 * Wraps a picture capturer that lives on the native side and is known by an integer index, which
 * every call passes to ZegoPictureCapturerJniAPI.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoPictureCapturer;

public class ZegoPictureCapturerInternalImpl extends ZegoPictureCapturer {
    public static ZegoPictureCapturer createPictureCapturer() {
        int index = ZegoPictureCapturerJniAPI.createPictureCapturerJni();
        // A negative index from creation means no capturer was made, so null is returned.
        if (index >= 0) {
            return new ZegoPictureCapturerInternalImpl(index);
        } else {
            return null;
        }
    }

    private int index;

    public ZegoPictureCapturerInternalImpl(int iIndex) {
        this.index = iIndex;
    }

    public static void destroyPictureCapturer(ZegoPictureCapturer pictureCapturer) {
        // Releases the capturer by its index; the Java object still holds that index afterwards.
        ZegoPictureCapturerJniAPI.destroyPictureCapturerJni(pictureCapturer.getIndex());
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setPath(String path) {
        ZegoPictureCapturerJniAPI.setPathJni(this.index, path);
    }
}
