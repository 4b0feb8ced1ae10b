/*
 * Groups user data into three parts: chat identity, supplier and store profile, and an access
 * token. Each part is a nested bean of public fields. The beans carry no logic or validation, and
 * most values, including ids, flags and scores, are strings. Only StoreCert, the certificate
 * entries listed under the supplier, implements Parcelable; UserInfo and its other beans do not.
 */
package com.midevan.nbgys.ui.login.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfo {

    public ChatInfoBean chat_info;
    public SupplierInfoBean supplier_info;
    public TokenInfoBean token_info;


    public static class ChatInfoBean {

        public String usersig;
        public String face_url;
        public String nick;
        public String identifier;

    }

    public static class SupplierInfoBean {
        public String suppliers_id;
        public String suppliers_sn;
        public String suppliers_name;
        public String suppliers_contacts;
        public String suppliers_phone;
        public String suppliers_address;
        public String site_id;
        public String create_at;
        public String type;
        public String status;
        public String update_at;
        public String store_id;
        public String store_title;
        public String store_status;
        public String store_image;
        public String store_description;
        public String store_ctime;
        public String store_head_pic;
        public String store_bg_image;
        public String store_commitment;
        public String store_dsr;
        public String store_goods_dsr; //商品
        public String store_shipping_dsr; //物流
        public String store_service_dsr; //服务
        private String defaultStoreId;
        public String is_erp;
        public String return_mobile;
        public String phone;   //用户手机号
        /**
         * Unlike the neighbouring string flags, is_mobile, is_address and can_wholesale_live are
         * ints.
         */
        public int is_mobile;
        public String email;
        public String manage_status;
        public String is_check;
        public String store_qrcode_image_id; //二维码图片ID
        public int is_address;
        public String payee;
        public String bank_account;
        public String bank;
        public String serious_score;
        public String general_score;
        public int can_wholesale_live;

        /**
         * Null until assigned; each entry is a parcelable StoreCert.
         */
        public List<StoreCert> store_cert; //证书信息

    }

    public static class TokenInfoBean {
        public String token;
    }



    public static class StoreCert implements Parcelable {

        public String image_id;
        public String image_url;

        /**
         * Writes image_id then image_url, which the Parcel constructor reads back in the same
         * order, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(image_id);
            dest.writeString(image_url);
        }

        public StoreCert() {
        }

        protected StoreCert(Parcel in) {
            this.image_id = in.readString();
            this.image_url = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild StoreCert objects and arrays from a Parcel.
         */
        public static final Parcelable.Creator<StoreCert> CREATOR = new Parcelable.Creator<StoreCert>() {
            @Override
            public StoreCert createFromParcel(Parcel source) {return new StoreCert(source);}

            @Override
            public StoreCert[] newArray(int size) {return new StoreCert[size];}
        };

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {return 0;}
    }
}
