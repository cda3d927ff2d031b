package com.calnora.changer.nestle;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a picture as a new JPEG under "Face Changer" on external storage and adds it to the gallery. */
public class SaveImage {
	public static String NameOfFile;

	public void Save(Context context, Bitmap bitmap) {
		File dir = new File(Environment.getExternalStorageDirectory(), "Face Changer");
		dir.mkdirs();
		try {
			File file = File.createTempFile("IMG_", ".jpg", dir);
			NameOfFile = file.getName();
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			MediaScannerConnection.scanFile(context, new String[] { file.getPath() }, null, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
