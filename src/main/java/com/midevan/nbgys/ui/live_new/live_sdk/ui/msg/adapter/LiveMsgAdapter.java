/*
 * Renders live-room chat messages as list rows. The background, text and colours of each row
 * depend on the TCChatEntity's type. BaseQuickAdapter calls convert for each bound row, and
 * convert builds the line with SpannableHelper. The sender name's colour comes from calcNameColor,
 * which gives the same colour for the same name bytes. In text messages the name is clickable, and
 * the click goes to the last registered OnClickMsgNickNameCallBack.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.SpannableHelper;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.TCChatEntity;

public class LiveMsgAdapter extends BaseQuickAdapter<TCChatEntity, BaseViewHolder> {

    public LiveMsgAdapter() {
        // Every row uses this layout, which must contain the msgBg and txtMsg views that convert
        // looks up.
        super(R.layout.layout_live_msg_item);
    }

    /**
     * Null until the setter runs; it is read only at click time.
     */
    private OnClickMsgNickNameCallBack callBack;

    @Override
    protected void convert(BaseViewHolder helper, final TCChatEntity item) {
        // Only types 0, 1, 2 and 4 are handled; any other type leaves the row unchanged.
        switch (item.getType()) {
            case 0://文本
                helper.setBackgroundResource(R.id.msgBg,R.drawable.live_black_gray_bg_4_shape);
                // The trailing space keeps the name apart from the content appended after it.
                SpannableHelper.bind((TextView)helper.getView(R.id.txtMsg))
                        .add(item.getSenderName()+" ")
                        .setClick(new SpannableHelper.OnClickSpanListener() {
                            @Override
                            public void onClickSpan(View view) {
                                // Without a userId there is no user to report, so the click does
                                // nothing.
                                if (TextUtils.isEmpty(item.userId)){
                                    return;
                                }
                                if (callBack != null){
                                    callBack.onClickMsgNickName(item);
                                }
                            }
                        })
                        .setTextColor(calcNameColor(item.getSenderName()))
                        .add(item.content)
                        .setTextColor(getContext().getResources().getColor(R.color.white))
                        .show();
                break;
            case 1://进房提示
                // Types 1 and 2 render identically: enter-room background, coloured name,
                // enter-coloured content, no click.
                helper.setBackgroundResource(R.id.msgBg,R.drawable.live_enter_room_tip_bg);
                SpannableHelper.bind((TextView)helper.getView(R.id.txtMsg))
                        .add(item.getSenderName()+" ")
                        .setTextColor(calcNameColor(item.getSenderName()))
                        .add(item.content)
                        .setTextColor(getContext().getResources().getColor(R.color.colorEnter))
                        .show();

                break;
            case 2://进房提示
                helper.setBackgroundResource(R.id.msgBg,R.drawable.live_enter_room_tip_bg);
                SpannableHelper.bind((TextView)helper.getView(R.id.txtMsg))
                        .add(item.getSenderName()+" ")
                        .setTextColor(calcNameColor(item.getSenderName()))
                        .add(item.content)
                        .setTextColor(getContext().getResources().getColor(R.color.colorEnter))
                        .show();
                break;
            case 4://仅显示内容
                helper.setBackgroundResource(R.id.msgBg,R.drawable.live_black_gray_bg_4_shape);
                // Type 4 shows only the content, in one fixed colour.
                SpannableHelper.bind((TextView)helper.getView(R.id.txtMsg))
                        .add(item.content)
                        .setTextColor(getContext().getResources().getColor(R.color.colorSendName5))
                        .show();
                break;
        }
    }

    /**
     * XORs the name's bytes and keeps the low three bits to pick one of eight colours, e.g. "ab":
     * 0x61 ^ 0x62 = 0x03, 0x03 & 7 = 3, giving colorSendName3.
     */
    private int calcNameColor(String strName){
        // A null name yields 0 instead of a resource colour.
        if (strName == null) return  0;
        int c = 0;
        byte[] b = strName.getBytes();
        int d = b.length;
        for (int i = 0; i < d; i++) {
            c = c ^ b[i];
        }
        // Byte sign only affects high bits, so c ends in 0..7; an empty name leaves 0 and gets the
        // default colour.
        c = c & 0x07;
        int ac;
        switch (c){
            case 1 :
                ac = getContext().getResources().getColor(R.color.colorSendName1);
                break;
            case 2:
                ac = getContext().getResources().getColor(R.color.colorSendName2);
                break;
            case 3 :
                ac = getContext().getResources().getColor(R.color.colorSendName3);
                break;
            case 4:
                ac = getContext().getResources().getColor(R.color.colorSendName4);
                break;
            case 5 :
                ac = getContext().getResources().getColor(R.color.colorSendName5);
                break;
            case 6 :
                ac = getContext().getResources().getColor(R.color.colorSendName6);
                break;
            case 7 :
                ac = getContext().getResources().getColor(R.color.colorSendName7);
                break;
            default:
                ac = getContext().getResources().getColor(R.color.colorSendName);
                break;
        }
        return ac;
    }

    /**
     * Replaces any earlier listener; null turns nickname clicks off.
     */
    public void setOnClickMsgNickNameCallBack(OnClickMsgNickNameCallBack callBack){
        this.callBack = callBack;
    }

    public interface OnClickMsgNickNameCallBack{
        void onClickMsgNickName(TCChatEntity entity);
    }
}
