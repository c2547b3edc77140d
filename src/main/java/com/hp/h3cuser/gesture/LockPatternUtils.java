/*
 * Stores gesture patterns and small user values as strings in the app's default SharedPreferences.
 * patternToString maps each cell to row*3+column and formats the byte array with Arrays.toString.
 * checkPattern and confirmPattern compare such strings with the value saved under KEY_LOCK_PWD or
 * TEMP_LOCK_PWD. saveUserInfo and getUserInfo write and read any string under a key the caller
 * gives. Every instance opens the same default preferences, so instances created separately see
 * each other's committed values.
 */
package com.hp.h3cuser.gesture;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设置手势工具类
 *
 */
public class LockPatternUtils {
  /** 密码存储Key*/
  public static final String KEY_LOCK_PWD = "key_lock_pwd";
  /** 临时密码存储Key*/
  public static final String TEMP_LOCK_PWD = "temp_lock_pwd";
  /** 用户名存储key*/
  public static final String SAVE_USERNAME = "save_username";
  /** 密码存储key*/
  public static final String SAVE_PASSWORD = "save_password";
  /** 保存服务调用状态key*/
  public static final String SAVE_STATUS = "save_status";
  /** 保存服务调用的对象key*/
  public static final String SAVE_OBJECT = "save_object";

  
  /** * 上下文对象*/
  private Context mContext;

  /** * SharedPreferences*/
  private SharedPreferences preference;

  public LockPatternUtils(Context context) {
    mContext = context;
    preference = PreferenceManager.getDefaultSharedPreferences(mContext);
  }

  /**
   * String 转成 List<LockPatternView.Cell> .
   */
  public static List<LockPatternView.Cell> stringToPattern(String string) {
    List<LockPatternView.Cell> result = new ArrayList<LockPatternView.Cell>();

    final byte[] bytes = string.getBytes();
    for (int i = 0; i < bytes.length; i++) {
      byte b = bytes[i];
      // Each byte b becomes the cell at row b/3, column b%3 of a 3-by-3 grid; for example, 5 gives
      // row 1, column 2.
      result.add(LockPatternView.Cell.of(b / 3, b % 3));
    }
    return result;
  }

  /**
   * List<LockPatternView.Cell> 转成 String .
   */

  public static String patternToString(List<LockPatternView.Cell> pattern) {
    // A null pattern encodes as an empty string, and clearLock and clearTempLock rely on this to
    // blank a key.
    if (pattern == null) {
      return "";
    }
    final int patternSize = pattern.size();

    byte[] res = new byte[patternSize];
    for (int i = 0; i < patternSize; i++) {
      LockPatternView.Cell cell = pattern.get(i);
      // Gives a row-major index from 0 to 8, for example row 2, column 1 gives 7; the cells 0, 4,
      // 8 are stored as "[0, 4, 8]".
      res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
    }
    return Arrays.toString(res);
  }

  /**
   * 保存密码
   */
  public void saveLockPattern(List<LockPatternView.Cell> pattern, String key) {
    SharedPreferences.Editor editor = preference.edit();
    editor.putString(key, patternToString(pattern));
    // commit writes before returning, so a read that follows through a new instance sees the
    // value.
    editor.commit();
  }

  /**
   * 获取存储的密码
   */
  public String getLockPatternString(String key) {
    return preference.getString(key, "");
  }

  /**
   * 校验设置后的手势密码与当前输入手势密码
   */
  public int checkPattern(List<LockPatternView.Cell> pattern) {
    String patternString = getLockPatternString(KEY_LOCK_PWD);
    // An empty stored value, including one written by clearLock, means no pattern is set. It
    // yields -1, which callers keep apart from 0 for a wrong drawing.
    if (patternString == null || patternString.equals("")) {
      return -1;
    }
    return patternString.equals(patternToString(pattern))?1:0;
  }

  /**
   * 校验临时保存的手势密码与当前输入手势密码
   */
  public boolean confirmPattern(List<LockPatternView.Cell> confirmPattern) {
    String patternString = getLockPatternString(TEMP_LOCK_PWD);
    // When nothing temporary is stored, this matches only a null drawing, since null also encodes
    // as empty.
    return patternString.equals(patternToString(confirmPattern));
  }
  
  /**
   * 清空本地存储的密码
   */
  public void clearLock() {
    saveLockPattern(null, KEY_LOCK_PWD);
  }

  /**
   * 清空本地存储的临时密码
   */
  public void clearTempLock() {
    saveLockPattern(null, TEMP_LOCK_PWD);
  }
  
  /**
   * 保存用户信息
   */
  public void saveUserInfo(String obj,String key)
  {
     SharedPreferences.Editor editor = preference.edit();
     editor.putString(key, obj);
     editor.commit();
  }
  
  /**
   * 获取存储的用户信息
   */
  public String getUserInfo(String key)
  {
	  return preference.getString(key, "");
  }
}
