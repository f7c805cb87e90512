package com.wj.mckn.services;

/**
 * <p>
 * 说明：当前用户的缓存信息
 * </p>
 */
public class UserCache {

	public static String SID;
	public static String UserRole;
}
