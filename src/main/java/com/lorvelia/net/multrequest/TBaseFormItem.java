/*
 * Base for multipart form parts that keeps the part name, an optional bare file name and a
 * charset. Subclasses turn their text into bytes through getStringByte. A null charset falls back
 * to utf-8.
 */
package com.lorvelia.net.multrequest;

import java.io.File;
import java.io.UnsupportedEncodingException;

public abstract class TBaseFormItem implements TFormItem {

    private String name;
    private String fileName;
    private String charset="utf-8";


    private final static String DEFAULT_CHARSET = "utf-8";

    public TBaseFormItem(String name, String fileName, String charset){
        this.name = name;
        // The path is reduced to its last element only when it names an existing regular file; for
        // example an existing "/sdcard/a.png" becomes "a.png". A null, blank or missing path, or a
        // directory, leaves fileName null.
        this.fileName = getFileName(fileName);
        this.charset=charset==null?DEFAULT_CHARSET:charset;
    }



    public TBaseFormItem(String name,String  fileName){
        this(name, fileName,null);
    }

    public TBaseFormItem(String name){
        this(name,null);
    }

    protected byte[] getStringByte(String content) throws UnsupportedEncodingException {
        // Throws UnsupportedEncodingException when the charset name is unknown; TTextItem turns
        // that into AuthFailureError.
        return content.getBytes(charset);
    }




    private String getFileName(String f) {
        String fileName = null;
        if (f != null && !f.trim().equals("")) {
            File file = new File(f);
            if (file.isFile())
                fileName = file.getName();
        }
        return fileName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFileName() {
        return fileName;
    }
}
