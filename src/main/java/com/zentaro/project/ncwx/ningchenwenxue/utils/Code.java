/*
 * Draws a 200x80 image-check bitmap from one shared instance. createBitmap first picks a new
 * four-character code, then draws each character in its own quarter-width slot with a random dark
 * color, height and slant. It then draws four random lines over the text. getCode returns whatever
 * the latest createBitmap stored, so calling createBitmap again replaces the code the user is
 * expected to type.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码: createBitmap draws a new random code of letters and digits over noise lines;
 * getCode returns the code of the last bitmap drawn. Callers compare it ignoring case.
 */
public class Code {

    /**
     * The 55 characters leave out 0, 1, I, O, i, l and o, which are easily confused with one
     * another.
     */
    private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz".toCharArray();

    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 4;
    private static final int WIDTH = 200, HEIGHT = 80;
    private static final int FONT_SIZE = 48;
    private static final int BASE_PADDING_LEFT = 16, RANGE_PADDING_LEFT = 20;
    private static final int BASE_PADDING_TOP = 52, RANGE_PADDING_TOP = 16;

    private static Code bmpCode;

    private final Random random = new Random();
    /**
     * This stays empty until the first createBitmap call.
     */
    private String code = "";

    public static synchronized Code getInstance() {
        if (bmpCode == null) {
            bmpCode = new Code();
        }
        return bmpCode;
    }

    public Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        paint.setFakeBoldText(true);
        int left = 0;
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomDarkColor());
            // Each character gets a 50-px slot (200/4). The random offset keeps a glyph inside its
            // slot. For example, a 30-px glyph at i=1 starts between x=50 and x=69. Math.max keeps
            // the bound of nextInt positive when a glyph is 50 px or wider.
            left = i * WIDTH / CODE_LENGTH + random.nextInt(Math.max(1, WIDTH / CODE_LENGTH - (int) paint.measureText(code, i, i + 1)));
            // The baseline falls between 52 and 67, inside the 80-px height.
            int top = BASE_PADDING_TOP + random.nextInt(RANGE_PADDING_TOP);
            // The slant takes values from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            canvas.drawText(String.valueOf(code.charAt(i)), left, top, paint);
            left += FONT_SIZE / 2;
        }

        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(2);
        // The noise lines are drawn after the text, so they cross the characters.
        for (int i = 0; i < LINE_NUMBER; i++) {
            linePaint.setColor(randomDarkColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), linePaint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return sb.toString();
    }

    private int randomDarkColor() {
        // Keeping each channel below 160 makes the characters and lines darker than the light gray
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
