/*
 * Two static helpers for file I/O: one reads an asset as text, the other copies an InputStream
 * into a file. Both close their streams in finally blocks through CloseUtils and catch exceptions,
 * so failure shows only in the returned value.
 */
package com.prinerix.ailover.util;

import android.content.Context;
import android.util.Log;
import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {
    public static final String TAG = "FileUtils";

    public static String readAssetText(Context context, String filename) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            // Lines are appended without their line breaks, so an asset with lines a and b yields
            // ab. On IOException, the text read so far is returned, which may be empty.
            br = new BufferedReader( new InputStreamReader( context.getAssets().open(filename)));
            String temp;
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(br);
        }
        return sb.toString();
    }

    /**
     * Returns true only when the target did not exist (or was deleted first), input is non-null
     * and the copy ran to the end. With deleteExisted false and an existing file, nothing is
     * written and false comes back. input is closed in every case, so the caller cannot reuse it.
     */
    public static boolean writeStreamToFile(InputStream input, String filepath, boolean deleteExisted) {
        boolean result = false;
        File file = new File(filepath);
        FileOutputStream fos = null;

        try {
            // 删除已存在文件
            if (deleteExisted && file.exists()) {
                file.delete();
            }

            // 文件不存在，则将inputStream写入文件中。
            if (!file.exists()) {
                if (input != null) {
                    // 建立文件夹
                    new File(file.getParent()).mkdirs();

                    // 输出到文件
                    byte[] buffer = new byte[1024];
                    fos = new FileOutputStream(file);
                    while (true) {
                        int nTemp = input.read(buffer);
                        if (nTemp == -1) {
                            break;
                        }
                        fos.write(buffer, 0, nTemp);
                    }
                    result = true;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        } finally {
            CloseUtils.closeIOQuietly(fos);
            CloseUtils.closeIOQuietly(input);
        }
        return result;
    }
}
