package app.image;

import app.image.b52;
import app.image.l22;
import app.image.l32;
import app.image.s42;

public final class PngImage extends l32 implements s42 {
    private static final PngImage defaultInstance = new PngImage();
    /**
     * Setters OR in their own bit without clearing others: setMode sets 1, setPngMimeType sets 2
     * and setData sets 4.
     */
    private int presenceBits;
    private l22 data;
    private int mode;
    private String mimeType;
    private l22 emptyData;

    public PngImage() {
        mimeType = "";
        data = l22.s;
        // emptyData keeps the initial l22.s value even after setData replaces data.
        emptyData = data;
    }

    public static void setPngMimeType(PngImage image) {
        image.presenceBits |= 2;
        image.mimeType = "image/png";
    }


    public static void setData(PngImage image, l22 data) {
        // Throws NullPointerException on a null argument before any field changes, so bit 4 stays
        // clear.
        data.getClass();
        image.presenceBits |= 4;
        image.data = data;
    }

    public static void setMode(PngImage image) {
        // Mode is always set to 1 here.
        image.mode = 1;
        image.presenceBits |= 1;
    }

    public static PngImageBuilder newBuilder() {
        return (PngImageBuilder) defaultInstance.h();
    }

    public static PngImage getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the requested operation: initialization flag, message info,
    // new instance, new builder or the default instance.
    @Override
    public final Object v(l32 arg, int methodToInvoke) {
        // Shifting by one maps methodToInvoke 4 to case 3, a fresh PngImage, while 2 maps to case
        // 1 and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", PngImageModeVerifier.INSTANCE, "", "", ""};
                PngImage defaultInstance1 = defaultInstance;
                return new b52(defaultInstance1, "", objects);
            case 3:
                return new PngImage();
            case 4:
                return new PngImageBuilder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // Static initializers run in textual order, so defaultInstance already exists when
        // registered here.
        l32.q(PngImage.class, defaultInstance);
    }
}
