package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.ArrayList;

public class ProvinceModel implements PickerItem {

    /**
     * 该省在数据中的ID
     */
    public String id;

    /**
     * 该省的名字
     */
    public String name;

    /**
     * 该省包含的市数据
     */
    private ArrayList<CityModel> mCityList;

    public ProvinceModel() {
    }

    /**
     * Null cities are ignored. The list is created on the first non-null add.
     */
    public void addCity(CityModel city) {
        if (city != null) {
            if (mCityList == null) {
                mCityList = new ArrayList<CityModel>();
            }

            mCityList.add(city);
        }
    }

    /**
     * Returns null instead of throwing when position is negative or not below getCityCount().
     */
    public CityModel getCity(int position) {
        return (position >= 0 && position < getCityCount()) ? mCityList.get(position) : null;
    }

    /**
     * Null when no city was ever added. Use getCityCount() for a null-safe size.
     */
    public ArrayList<CityModel> getCityList() {
        return mCityList;
    }

    public int getCityCount() {
        return (mCityList == null) ? 0 : mCityList.size();
    }

    @Override
    public String getText() {
        return name == null ? "" : name;
    }

    @Override
    public String toString() {
        return name + "[" + id + "]";
    }
}
