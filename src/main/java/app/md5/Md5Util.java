/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters, or
 * null for null input or when the digest cannot be computed.
 */
package app.md5;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	@Nullable
	public static String md5(String src) {
		if (src == null) {
			return null;
		}
		try {
			// 生成一个MD5加密计算摘要
			MessageDigest md = MessageDigest.getInstance("MD5");
			// 计算MD5函数
			byte[] bytes = md.digest(src.getBytes("UTF-8"));

			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < bytes.length; i++) {
				// Masking with 0xFF maps a negative byte to 0..255, and a one-digit result gets a
				// leading 0, so 0x0A becomes 0a.
				String hex = Integer.toHexString(bytes[i] & 0xFF);
				if (hex.length() == 1) {
					buf.append('0');
				}
				buf.append(hex);
			}
			return buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
