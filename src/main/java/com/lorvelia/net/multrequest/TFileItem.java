/*
 * Form part that sends a file's raw bytes as application/octet-stream. getContent reads the whole
 * file into memory on every call.
 */
package com.lorvelia.net.multrequest;

import com.android.volley.AuthFailureError;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class TFileItem extends TBaseFormItem {
	/**
	 * Holds the path exactly as given, whereas the base getFileName holds only the last path
	 * element. getContent and TOkMultiFormRequest open the file through this field.
	 */
	public String fileName;
    public TFileItem(String name, String fileName) {
        super(name,fileName);
        this.fileName=fileName;
    }

    @Override
    public String getMimeType() {
        return "application/octet-stream";
    }

    @Override
    public byte[] getContent() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            File file = new File(fileName);
            // A directory is rejected before opening; a missing file fails below with
            // FileNotFoundException.
            if (file.isDirectory()) {
                throw new AuthFailureError(
                        "fileName不能是文件夹:" + fileName);
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(fileInputStream);
            byte[] buf = new byte[1024];
            int len = 0;
            // The file is copied in 1 KB chunks until read returns -1 at end of stream; a
            // 2500-byte file takes three reads of 1024, 1024 and 452 bytes.
            while ((len = bis.read(buf)) > 0) {
                bos.write(buf, 0, len);
            }
            bis.close();
            fileInputStream.close();
        } catch (FileNotFoundException e) {

            // A missing file, any other I/O failure and running out of memory all become
            // AuthFailureError, the one checked exception getContent may throw.
            throw new AuthFailureError(e.getMessage(), e);
        } catch (IOException e) {

            throw new AuthFailureError(e.getMessage(), e);
        } catch (OutOfMemoryError e) {
            throw new AuthFailureError(e.getMessage());
        }

        return bos.toByteArray();
    }
}
