package com.wj.mckn.services;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessFunction {

	/* Web基本路径方法 */
	// http://127.0.0.1:8080/cbtx/service/******
	private static final String ServerAddress = "http://www.backend.example/";
	/**
	 * All five base URLs are currently the same string, so changing ServerAddress moves them all.
	 */
	private static final String WS_BASE_URL = ServerAddress + "cbtx/service/";
	private static final String IMG_BASE_URL = ServerAddress + "cbtx/service/";
	private static final String HTML_BASE_URL = ServerAddress + "cbtx/service/";
	private static final String ACTIVITY_BASE_URL = ServerAddress + "cbtx/service/";
	private static final String FileServerAddress = ServerAddress + "cbtx/service/";

	/*
	 * 封装几种方法，将传入的查询条件（Map 或 List<HashMap<String, String>>）利用 FastJSON 转换成文本
	 * 以便于数据传输和接收；
	 */

	public static String ToJsonConditions(Map<String, String> commonParmas) {
		// A null map gives the empty JSON object text "{}".
		if (commonParmas == null)
			return "{}";
		return JSON.toJSONString(commonParmas);
	}

	public static String ToJsonConditions(List<HashMap<String, String>> commonParmas) {
		// A null list also gives "{}", while a non-null list is serialized as a JSON array.
		if (commonParmas == null)
			return "{}";
		return JSON.toJSONString(commonParmas);
	}

	/*
	 * 根据相对路径返回服务器绝对路径
	 */

	public static String getFullWSUrl(String relativePathUrl) {
		// This is plain concatenation with no slash handling, so "user/login" becomes WS_BASE_URL
		// followed by "user/login".
		return WS_BASE_URL + relativePathUrl;
	}

	public static String getFullImgUrl(String relativePathUrl) {
		// A null path becomes an empty string, not the bare base URL.
		if (relativePathUrl == null) {
			relativePathUrl = "";
		} else {
			// The check looks for the scheme anywhere in the string, not just at the start;
			// "img/a.png" becomes IMG_BASE_URL followed by "img/a.png".
			if (relativePathUrl.indexOf("http://") < 0 && relativePathUrl.indexOf("https://") < 0) {
				relativePathUrl = IMG_BASE_URL + relativePathUrl;
			}
		}
		return relativePathUrl;
	}

	public static String getFullFileUrl(String relativePathUrl) {
		// This uses the same scheme check as getFullImgUrl, but the prefix is FileServerAddress.
		if (relativePathUrl.indexOf("http://") < 0 && relativePathUrl.indexOf("https://") < 0) {
			relativePathUrl = FileServerAddress + relativePathUrl;
		}
		return relativePathUrl;
	}
}
