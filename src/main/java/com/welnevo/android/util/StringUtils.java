/*
 * Static string helpers: URL encoding, UTF-8 bytes, case and null handling, phone formatting,
 * dotted-path editing, validation rules for emails, phone numbers, passwords, names, IP octets and
 * ports, and a random token generator. Most methods treat null and empty alike through
 * TextUtils.isEmpty.
 */
package com.welnevo.android.util;

import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

	/**
	 * Pool for generateRandomString: 26 lowercase letters and 10 digits, 36 characters in all.
	 */
	private static final char[] ALPHANUMERIC_CHARS =
			"abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

	public static String urlEncode(String in) {
		String out;
		if (TextUtils.isEmpty(in)) {
			out = "";
		} else {
			try {
				// URLEncoder turns spaces into '+': "a b*" becomes "a+b%2A" after the step below.
				out = URLEncoder.encode(in, "UTF-8");

				// URLEncoder leaves '*' as is, so encode it explicitly
				if (out.contains("*")) {
					out = out.replaceAll("\\*", "%2A");
				}
			} catch (UnsupportedEncodingException e2) {
				timber.log.Timber.e("Error: " + e2.toString());
				out = in;
			}
		}
		return out;
	}

	public static byte[] getUtf8Bytes(String in) {
		byte[] arr = new byte[0];
		try {
			// A null input throws NullPointerException here; the empty array is returned only if
			// UTF-8 is unsupported.
			arr = in.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e2) {
			timber.log.Timber.e("Error: " + e2.toString());
		}
		return arr;
	}

	public static String appendNullTerminator(String in) {
		return in + "\0";
	}

	public static String capitalize(String phrase) {
		if (!TextUtils.isEmpty(phrase)) {
			// Uses default-locale case mapping: "hELLO" becomes "Hello".
			phrase = phrase.substring(0, 1).toUpperCase()
					+ phrase.substring(1).toLowerCase();
		}
		return phrase;
	}

	/**
	 * This transforms a null string to an empty string, and leaves a non-null string untouched.
	 *
	 * @param str The input String
	 * @return A null string is returned as "", otherwise the input string is returned untouched
	 */
	public static String nullToEmpty(String str) {
		return str == null ? "" : str;
	}

	public static String formatPhoneNumber(String string) {
		if (!TextUtils.isEmpty(string)) {
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				string = PhoneNumberUtils.formatNumber(string, Locale.getDefault().getCountry());
			} else {
				string = PhoneNumberUtils.formatNumber(string);
			}
		}
		return string;
	}

	public static String replaceLastSegment(String path, String newSegment) {
		// Only a non-empty, all-digit segment is substituted; otherwise the path comes back
		// unchanged.
		if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(newSegment) && TextUtils.isDigitsOnly(newSegment)) {
			path = getParentPath(path);
			path += newSegment;
		}
		return path;
	}

	public static String getParentPath(String path) {
		if (!TextUtils.isEmpty(path)) {
			// Keeps everything through the last dot: "a.b.3" gives "a.b.", so
			// replaceLastSegment("a.b.3", "7") returns "a.b.7". With no dot, lastIndex is -1 and
			// the result is empty.
			int lastIndex = path.lastIndexOf(".");
			String outPath = path.substring(0, lastIndex + 1);
			return outPath;
		}
		return path;
	}

	public static boolean isNotEmpty(String str) {
		return !TextUtils.isEmpty(str);
	}

	public static boolean isValidEmail(String email) {
		// Requires at least 6 characters in addition to matching the platform email pattern.
		return !TextUtils.isEmpty(email) && email.length() >= 6
				&& Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static boolean isValidPhoneNumber(String str) {
		// Digits only, 10 to 12 characters; isDigitsOnly rejects '+', spaces and dashes.
		return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) && str.length() >= 10 &&
				str.length() <= 12;
	}

	public static boolean isValidPassword(String str) {
		if (!TextUtils.isEmpty(str)) {
			if (str.length() >= 8) {
				return true;
			}
		}
		return false;
	}

	public static boolean isValidUsername(String username) {
		// The limit of 26 applies both to characters and to bytes in the default charset, so
		// multibyte characters use up more of it.
		return !TextUtils.isEmpty(username) && username.length() > 0
				&& username.length() <= 26 && username.getBytes().length <= 26 && !username.contains("\"");
	}

	public static boolean isValidNickname(String username) {
		return !TextUtils.isEmpty(username) && username.length() > 0
				&& username.length() <= 26 && username.getBytes().length <= 26 && !username.contains("\"");
	}

	public static boolean isValidAsciiPassword(String password) {
		// The \A...\z anchors require every character to be ASCII, not just some; length must be 8
		// to 64.
		return !TextUtils.isEmpty(password) && password.matches("\\A\\p{ASCII}*\\z")
				&& password.length() >= 8 && password.length() <= 64;
	}

	public static boolean isValidLastIpOctet(String stringOctet) {
		if (!TextUtils.isEmpty(stringOctet)) {
			if (TextUtils.isDigitsOnly(stringOctet)) {
				// The digit check excludes signs; accepted values are 21 to 254 inclusive.
				int octet = Integer.parseInt(stringOctet);
				return octet >= 21 && octet <= 254;
			}
		}
		return false;
	}

	public static boolean isValidPort(String stringPort) {
		if (!TextUtils.isEmpty(stringPort)) {
			if (TextUtils.isDigitsOnly(stringPort)) {
				// A digit string too large for int, such as "99999999999", throws here and is
				// rejected.
				try {
					int port = Integer.parseInt(stringPort);
					return port >= 0 && port <= 65535;
				} catch (NumberFormatException e) {
					return false;
				}
			}
		}
		return false;
	}

	public static boolean isWithinMaxLength(String stringPort) {
		return !TextUtils.isEmpty(stringPort) && stringPort.length() <= 256;
	}

	public static boolean containsInvalidChars(String name) {
		// Matches a backslash, single quote, #, semicolon, double quote or space; find() reports
		// any one occurrence anywhere in the name.
		Pattern pattern = Pattern.compile("[\\\\'#;\" ]");
		Matcher matcher = pattern.matcher(name);
		return matcher.find();
	}

	/**
	 * A random string generator.
	 *
	 * @return A random alphanumeric string
	 */
	public static String generateRandomString() {
		Random random = new SecureRandom();
		char[] outArray = new char[8];
		for (int i = 0; i < 8; i++) {
			// nextInt(36) picks each character uniformly, giving 36^8 possible strings.
			int pos = random.nextInt(ALPHANUMERIC_CHARS.length);
			outArray[i] = ALPHANUMERIC_CHARS[pos];
		}
		return new String(outArray);
	}

}
