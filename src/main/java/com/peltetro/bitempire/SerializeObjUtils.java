/*
 * Turns a serializable object into a URL-encoded string using Java serialization, and back again.
 * Bytes become characters one-to-one through ISO-8859-1, and those characters are then URL-encoded
 * as UTF-8. unSerializeString undoes both steps in reverse order. Either method prints the
 * exception and returns null on failure.
 */
package com.peltetro.bitempire;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 序列化和反序列化数据
 *
 */
public class SerializeObjUtils {


	public static String getSerializeString(Object object) {
		ByteArrayOutputStream out = null;
		ObjectOutputStream obj_out = null;

		try {
			out = new ByteArrayOutputStream();
			obj_out = new ObjectOutputStream(out);
			obj_out.writeObject(object);
			// ISO-8859-1 maps each byte 0 to 255 to one char, so decoding gives back the exact
			// bytes. For example, byte 0xAC becomes U+00AC and then %C2%AC.
			String str=URLEncoder.encode(out.toString("ISO-8859-1"), "UTF-8");
			out.close();
			obj_out.close();
			return str;
		} catch (IOException e) {
		  e.printStackTrace();
		}
		return null;
		
	}

    public static Object unSerializeString(String str) {
		try{
			str=URLDecoder.decode(str, "UTF-8");
			ByteArrayInputStream out = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
		    ObjectInputStream obj_in = new ObjectInputStream(out);
		    Object obj=obj_in.readObject();
		    obj_in.close();
		    out.close();
		    return obj;
		}catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(ClassNotFoundException e1)
		{
			e1.printStackTrace();
		}
		return null;
	}

}
