/*
 * Static text helpers with no shared state: masking and pattern checks for phone and id numbers,
 * blank and price tests, price splitting, shrinking the decimal part, clipboard copying, counting
 * and cutting around a substring, and pulling src values out of markup. getImgAddress builds on
 * getImg, and InterceptionSpecial on countStr.
 */
package com.midevan.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String formatMobile(String phone) {
        // Masks the middle four digits of each run of eleven digits, e.g. "13812345678" becomes
        // "138****5678"; a null phone throws.
        String replaceAll = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return replaceAll;
    }

    //判断输入文字是否是全空格
    public static boolean isEmpty(String s) {
        if (s == null || "".equals(s))
            return true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only space, tab, CR and LF count as blank, so "\t \n" gives true while other
            // whitespace counts as content.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否是一个合法的金额
     * true：合法，false 不合法
     *
     * @param pMoneyStr 要判断的金额字符串
     */
    public static boolean isPrice(String pMoneyStr) {
        try {
            // Any number above zero passes; "0", "-1", null and unparsable text end in false
            // through the catch.
            float price = Float.parseFloat(pMoneyStr);
            if (price > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    public static String[] formatPrice(String price) {

        if (TextUtils.isEmpty(price)) {
            return null;
        }

        String[] priceParts = new String[2];
        // "12.50" gives {"12", "50"}, "12" gives {"12", null}, and "1.2.3" drops everything after
        // the second dot.
        String[] s = price.split("\\.");
        priceParts[0] = s[0];
        if (s.length > 1) {
            priceParts[1] = s[1];
        }
        return priceParts;

    }

    public static SpannableString changTVsize(String str){
        SpannableString ss = new SpannableString(str);
        if(str.contains(".")){
            // Shrinks from the first dot to the end, e.g. in "9.99" the ".99" is drawn at 80%.
            ss.setSpan(new RelativeSizeSpan(0.8f),str.indexOf("."),str.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static void copyContent(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    //复制文字  弹出提示
    public static void stringCopy(Context activity, String str) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", str));
        ToastUtils.showLong("复制成功");
    }


    /**
     * 统计指定字符串中包含的指定字符的个数
     * @param str   指定的字符串
     * @param filter    指定的字符
     * @return  返回指定字符串中包含的指定字符的个数
     */
    public static int countStr(String str, String filter) {
        int count = 0;
        // Counts non-overlapping matches, since each pass cuts past the whole match: "aaaa" with
        // "aa" gives 2.
        while (str.contains(filter)){
            str = str.substring(str.indexOf(filter)+filter.length());
            count++;
        }
        return count;
    }

    public static String InterceptionSpecial(String str,String filter){
        // Skips one character past the first match: with ":", "a:b" gives "b" and "a: x :b" gives
        // "x"; other counts give null.
        if (countStr(str,filter)==1){
            return str.substring(str.indexOf(filter)+1, str.length());
        } else if (countStr(str,filter)==2) {
            return str.substring(str.indexOf(filter)+1, str.lastIndexOf(filter)).trim();
        }
        return null;
    }

    public static List<String> getImg(String str) {
        List<String> imgList = new ArrayList<>();
        String hasImgpile="src=\"(.*?)\"";
        Pattern p_img = Pattern.compile(hasImgpile, Pattern.DOTALL);
        Matcher m_img = p_img.matcher(str);
        // The lazy group stops at the first closing quote, DOTALL lets a value span lines, and
        // group() keeps the whole src="..." text.
        while (m_img.find()){
            imgList.add(m_img.group());
        }
        return imgList;
    }

    /**
     * 提取所有 src 属性中的地址
     */
    public static List<String> getImgAddress(String str) {
        List<String> tagList = getImg(str);
        String []address = new String[tagList.size()];
        if (tagList.size()>0){
            for (int i = 0; i < tagList.size(); i++) {
                // Keeps what lies between the first and last quote, so src="a.png" yields a.png.
                int start = tagList.get(i).indexOf("\"")+1;
                int end = tagList.get(i).lastIndexOf("\"");
                address[i] = tagList.get(i).substring(start,end);
            }
        }
        return Arrays.asList(address);
    }

    /**
     * 判断身份证号码
     */
    public static boolean personIdValidation(String idNum) {
        // Whole-string matches of 15 or 18 digits, or 17 digits then lowercase x; no checksum is
        // tested.
        if (idNum.matches("[0-9]{17}x") ||
                idNum.matches("[0-9]{15}") ||
                idNum.matches("[0-9]{18}")) {
            return true;
        }
        return false;
    }

    //手机号  加强正则
    public static Boolean isMobile(String str) {
        // Requires 11 characters: 1, one character from the bracket class, then nine digits.
        return str.matches("^1[2|3|4|5|6|7|8|9][0-9]\\d{8}$");
    }


}
