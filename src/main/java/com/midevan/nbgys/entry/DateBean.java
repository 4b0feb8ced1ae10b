/*
 * Stores one calendar cell's data for display: a Date plus ready-made month, day, week, price and
 * count strings, a type code and a state code. The class holds no logic. Whoever builds the list
 * sets the fields and reads them back through the getters and setters.
 */
package com.midevan.nbgys.entry;

import java.util.Date;

/**
 * One cell of the calendar list: a month header or a day. Placeholder cells carry only monthStr.
 */
public class DateBean {
    /**
     * Values for itemType; a new bean is a day cell until it is set otherwise.
     */
    public static final int item_type_day = 1;
    public static final int item_type_month = 2;

    /**
     * Values for itemState, which is kept apart from the boolean selected flag below; a new bean
     * starts as ITEM_STATE_NORMAL.
     */
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;

    private Date date;
    private String monthStr;
    private String day;
    private String week;
    /**
     * price and num are Strings, so they are shown as given and are never calculated here.
     */
    private String price;
    private String num;
    private int itemType = item_type_day;
    private int itemState = ITEM_STATE_NORMAL;
    /**
     * pos is set by the caller; nothing in this class keeps it in step with the cell's place in a
     * list.
     */
    private int pos;
    private boolean enable;
    private boolean selected;
    private boolean closed;

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getMonthStr() { return monthStr; }
    public void setMonthStr(String monthStr) { this.monthStr = monthStr; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getWeek() { return week; }
    public void setWeek(String week) { this.week = week; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public int getItemState() { return itemState; }
    public void setItemState(int itemState) { this.itemState = itemState; }
    public int getPos() { return pos; }
    public void setPos(int pos) { this.pos = pos; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isClosed() { return closed; }
    public void setClosed(boolean closed) { this.closed = closed; }
}
