/*
 * Holds a place's name, district, address and coordinates with no setters, and is Parcelable so it
 * can travel between components.
 */
package com.raldetix.chetingtianxia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 地址搜索结果，作为 Intent extra 传递，也以 JSON 数组保存为搜索历史
 */
public class AddressEntity implements Parcelable {

    private String name;
    private String district;
    private String address;
    private LatLonPoint latLonPoint;

    public AddressEntity(String name, String district, String address, LatLonPoint latLonPoint) {
        this.name = name;
        this.district = district;
        this.address = address;
        this.latLonPoint = latLonPoint;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: three strings, then the point;
     * changing one order without the other corrupts every field after it.
     */
    protected AddressEntity(Parcel in) {
        name = in.readString();
        district = in.readString();
        address = in.readString();
        // The point's class loader is passed because the default loader may not find that class
        // when unparcelling.
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeParcelable(latLonPoint, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcel uses CREATOR to rebuild instances; it delegates to the Parcel constructor.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel in) {
            return new AddressEntity(in);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
