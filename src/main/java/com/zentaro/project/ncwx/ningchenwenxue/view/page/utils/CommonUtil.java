/*
 * Writes one chapter's text to the book's cache folder, creating the folder when needed and
 * replacing any earlier copy of that chapter in one blocking write.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.page.utils;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 阅读器的文件工具：章节内容缓存在 BOOK_PATH/书id/章节id.txt，GB18030 编码。
 */
public class CommonUtil {

    public static final String BOOK_PATH = AppContant.BOOK_PATH;

    /**
     * 把章节内容同步写入 BOOK_PATH + bookId + "/" + sectionId + ".txt"（覆盖旧文件）。
     */
    public static void saveFile(String content, String bookId, String sectionId) {
        // BOOK_PATH is joined to bookId with no separator, so BOOK_PATH must already end with one
        // for the book folder to sit inside it.
        File dir = new File(BOOK_PATH + bookId);
        // The mkdirs result is not checked; if the folder cannot be made, opening the stream below
        // throws FileNotFoundException, which is an IOException and is caught.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, sectionId + ".txt");
        Writer writer = null;
        try {
            // Passing false truncates an existing chapter file instead of appending to it.
            writer = new OutputStreamWriter(new FileOutputStream(file, false), "GB18030");
            // Null content produces an empty file rather than an exception.
            writer.write(content == null ? "" : content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
