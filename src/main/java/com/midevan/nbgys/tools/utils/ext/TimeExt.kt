/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the device's default locale and
 * time zone. They format timestamps and Dates, parse yyyy-MM-dd strings, turn millisecond
 * durations into clock-style text, and give relative labels such as today, yesterday or minutes
 * ago. Each function builds its own formatter, so none is shared. Null or empty input mostly
 * yields an empty string or zero.
 */
package com.midevan.nbgys.tools.utils.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

//获取当前时间
fun getCurrentDta(pattern : String = "yyyy-MM-dd"):String{
    val dateNow = Date()
    val dateSdf = SimpleDateFormat(pattern, Locale.getDefault())
    return dateSdf.format(dateNow)
}

fun Long?.long2Date(pattern: String = "yyyy年MM月dd日", timeZone: TimeZone? = null): String{
    // Null, zero and negative timestamps give an empty string, and a null timeZone keeps the
    // default zone.
    return if (this == null || this <= 0) ""
    else{
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        timeZone?.let { sdf.timeZone = it }
        sdf.format(this)
    }
}

fun Date?.long2Date(pattern: String = "yyyy年MM月dd日", timeZone: TimeZone? = null): String{
    return if (this == null) ""
    else{
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        timeZone?.let { sdf.timeZone = it }
        sdf.format(this)
    }
}

//yyyy-MM-dd转换为时间戳
fun String?.yyyyMMdd2Long(): Long {
    // Null or empty input gives 0.
    if (this.isNullOrEmpty()) return 0L
    val calendar = Calendar.getInstance()
    try {
        // On a parse failure the exception is only printed, and the calendar keeps the current
        // moment, so a malformed string returns now, not 0.
        calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(this)!!
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return calendar.timeInMillis
}

//长整型毫秒数转分秒
fun formatTimeByMS(ms:Long):String{
    var tempSecond:Any?
    var tempMinute:Any?
    return if (ms > 1000){
        val second = ms / 1000
        val minute = second / 60      //取整
        val remainSecond = second % 60
        tempMinute = if (minute < 10) "0$minute" else minute
        tempSecond = if (remainSecond < 10) "0$remainSecond" else remainSecond
        "$tempMinute:$tempSecond"
    } else {
        "00:01"
    }
}

//长整型毫秒数转时分秒
fun formatTimeByHMS(ms:Long):String{
    var tempSecond:Any?
    var tempMinute:Any?
    var tempHour:Any?
    return if (ms > 1000){
        // For example, 3725000 ms is 3725 s, which gives hour 1, minute (3725 - 3600) / 60 = 2 and
        // second 5, so 01:02:05.
        val second = ms / 1000
        val hour = second / 3600
        val minute = (second - hour * 3600) / 60      //取整
        val remainSecond = second - hour * 3600 - minute * 60
        tempHour = if (hour < 10) "0$hour" else hour
        tempMinute = if (minute < 10) "0$minute" else minute
        tempSecond = if (remainSecond < 10) "0$remainSecond" else remainSecond
        "$tempHour:$tempMinute:$tempSecond"
    } else {
        "00:00:01"
    }
}

//长整型毫秒数转天时分秒
fun formatTimeByDHMS(ms:Long):String{
    var tags:Any?
    var tempSecond:Any?
    var tempMinute:Any?
    var tempHour:Any?
    return if (ms > 1000){
        // For example, 90061000 ms is 90061 s, which gives day 1, hour 1, minute 1 and second 1,
        // so 1天01:01:01. A zero day omits the prefix.
        val second = ms / 1000
        val day = second / 86400
        val hour = (second - day * 86400) / 3600
        val minute = (second - day * 86400 - hour * 3600) / 60      //取整
        val remainSecond = second - day * 86400 - hour * 3600 - minute * 60
        tags = if (day != 0L) "${day}天" else ""
        tempHour = if (hour < 10) "0$hour" else hour
        tempMinute = if (minute < 10) "0$minute" else minute
        tempSecond = if (remainSecond < 10) "0$remainSecond" else remainSecond
        "$tags$tempHour:$tempMinute:$tempSecond"
    } else {
        "00:00:01"
    }
}

//当前日期后 days 天的日期
fun getDateAfter(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = Date() // 设置当前日期
    // Calendar is lenient by default, so a day past the month end rolls into the next month or
    // year, and negative days move backwards.
    calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days) // 日期后几天
    return calendar.time // 结果
}

//计算天时
fun Long?.getDayHour(): String {
    // The receiver counts minutes, and leftover minutes are dropped. For example, 1500 gives day 1
    // and hour 25 - 24 = 1, so 1天1小时, while values under 60 give 0小时.
    if (this == null) return "0小时"
    val day = this / 1440
    val hour = this / 60 - 24 * day
    return if (day == 0L) "${hour}小时"
    else if (hour == 0L) "${day}天"
    else "${day}天${hour}小时"
}


//获取日期
fun String?.getDateTime(): String {
    if (this.isNullOrEmpty()) return ""
    // Returns 今天 when the parsed date has today's year and day of year, otherwise MM月dd日. Any
    // exception returns the input unchanged.
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(this)
        //将时间戳转为Calendar
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val today = Calendar.getInstance()
        val currentDate = today.get(Calendar.DAY_OF_YEAR)
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && dayOfYear == currentDate) {
            "今天"
        } else {
            val sdf = SimpleDateFormat("MM月dd日")
            sdf.format(date)
        }
    } catch (e: Exception) {
        this
    }
}

//时间转星期
fun Long?.long2Week(): String {
    if (this == null || this <= 0) return ""
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    // DAY_OF_WEEK runs from 1 for Sunday to 7, so the first array slot is never picked.
    return arrayOf("error", "周日", "周一", "周二", "周三", "周四", "周五", "周六")[calendar.get(Calendar.DAY_OF_WEEK)]
}


fun Long?.getDayCount(endTime: Long?): Int {
    //Long毫秒数
    if(this == null || endTime == null) return 0
    // Integer division truncates toward zero: 36 hours gives 1, and an end before the start gives
    // zero or a negative count.
    val diff = endTime - this
    //计算差多少天
    return (diff / (1000 * 60 * 60 * 24)).toInt()
}

/**
 * Without its own JVM name, this function and the extension above would both compile to
 * getDayCount(Long, Long) and clash.
 */
@JvmName("getDayCountOf")
fun getDayCount(startTime: Long?, endTime: Long?) = startTime.getDayCount(endTime)


//获取时间格式化后的文本信息
fun Long?.getTimeFormatText() : String{
    if ( this == null ) return ""
    val now = System.currentTimeMillis()
    // Timestamps at or after now read as 刚刚.
    if( this >= now) return "刚刚"
    val nowGregorianCalendar = Calendar.getInstance()
    val nowDay=nowGregorianCalendar.get(Calendar.DAY_OF_YEAR)
    val nowYear=nowGregorianCalendar.get(Calendar.YEAR)
    val lastGregorianCalendar = Calendar.getInstance()
    lastGregorianCalendar.setTime(Date(this))
    val lastYear=lastGregorianCalendar.get(Calendar.YEAR)
    val lastDay=lastGregorianCalendar.get(Calendar.DAY_OF_YEAR)
    val lastHour=lastGregorianCalendar.get(Calendar.HOUR_OF_DAY)
    val lastMinute=lastGregorianCalendar.get(Calendar.MINUTE)
    if (nowYear == lastYear) { // 同一年
        if (nowDay == lastDay) { // 同一天
            // On the same day, under a minute gives 刚刚 and under an hour gives whole minutes, e.g.
            // 150000 ms ago gives 2分钟前. Otherwise the result is H:mm with the hour unpadded.
            if (now - this < 60 * 1000){
                return "刚刚"
            }else if (now - this < 60 * 60 * 1000){
                return ((now - this) / (60 * 1000)).toString() + "分钟前"
            }else{
                var timeText = lastHour.toString()+ ":"
                if(lastMinute < 10) timeText += "0$lastMinute"
                else timeText += lastMinute
                return timeText
            }
        } else if (nowDay - lastDay == 1){ // 前一天
            return "昨天"
        } else {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
        }
    } else if (nowYear - lastYear == 1 && nowDay == 1 && lastDay == lastGregorianCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)) {
        return "昨天"
    }else{
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
    }
}

fun String?.time2Week(format: String= "yyyy-MM-dd"): String {
    if (this.isNullOrEmpty()) return ""
    val sdf = SimpleDateFormat(format)
    // Unlike getDateTime, nothing here catches a ParseException from a string that does not match
    // format.
    val date = sdf.parse(this)
    val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTime(date!!)
    // Subtracting one maps Sunday to index 0 through Saturday at 6.
    var weekIDX = calendar.get(Calendar.DAY_OF_WEEK) - 1
    if (weekIDX < 0) {
        weekIDX = 0
    }
    return weekDays[weekIDX]

}
