/* Part of the small working replacement of the app's HTTP API server (ApiServer): the plain placeholder images it serves under /decorate/, one solid shape in a colour of its own: the red packet covers' images (RedPacketCovers), the picture of a user who has none of his own, and the live text sticker's ground. */
package com.zy.pelsatec.apistub;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

final class Placeholders {

    /** The picture of a user who has uploaded none: a grey circle. */
    static final String HEAD = "/decorate/head.png";
    private static final int HEAD_COLOUR = 0xFF9E9E9E;
    /** The live text sticker's ground, which its words are drawn over: a pink bar. */
    static final String TEXT_STICKER = "/decorate/sticker/text.png";
    private static final int TEXT_STICKER_COLOUR = 0xFFFFD6E2;

    private Placeholders() {
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] png = null;
        if (path.equals(HEAD)) {
            png = png(160, 160, HEAD_COLOUR, true);
        } else if (path.equals(TEXT_STICKER)) {
            png = png(240, 80, TEXT_STICKER_COLOUR, false);
        } else {
            Integer colour = RedPacketCovers.colour(path);
            if (colour != null) png = png(240, 320, colour, false);
        }
        ApiServer.log("GET " + path + (png == null ? " -> 404" : " -> placeholder"));
        if (png == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(png);
        }
    }

    /** A PNG of the size: a filled circle (or a rectangle with rounded corners) of the colour on a clear ground. */
    static byte[] png(int w, int h, int argb, boolean circle) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int r = circle ? Math.min(w, h) / 2 : Math.min(w, h) / 8;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // the distance into the nearest corner's circle (0 outside the corners)
                int dx = Math.max(0, Math.max(r - x, x - (w - 1 - r)));
                int dy = Math.max(0, Math.max(r - y, y - (h - 1 - r)));
                if (dx * dx + dy * dy <= r * r) image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
