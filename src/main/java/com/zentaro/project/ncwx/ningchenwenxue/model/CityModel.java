/*
 * Represents one city as a PickerItem: an id, a name, and a county list that is created on first
 * use. Callers fill the list through addCounty and read it by index or as parallel lists of ids
 * and names.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.ArrayList;
import java.util.List;

public class CityModel implements PickerItem {

    /**
     * 该市在数据中的ID
     */
    public String id;

    /**
     * 该市的名字
     */
    public String name;

    /**
     * 该市包含的区县数据
     */
    private ArrayList<CountyModel> mCountyList;

    public CityModel() {
    }

    /**
     * Null counties are skipped, and the list is created only on the first non-null add, so
     * getCountyList returns null until then.
     */
    public void addCounty(CountyModel county) {
        if (county != null) {
            if (mCountyList == null) {
                mCountyList = new ArrayList<CountyModel>();
            }

            mCountyList.add(county);
        }
    }

    public CountyModel getCounty(int position) {
        // Out-of-range positions give null instead of throwing: with two counties, getCounty(2)
        // and getCounty(-1) both return null, and with none added every position does.
        return (position >= 0 && position < getCountyCount()) ? mCountyList.get(position) : null;
    }

    public ArrayList<CountyModel> getCountyList() {
        return mCountyList;
    }

    public int getCountyCount() {
        return (mCountyList == null) ? 0 : mCountyList.size();
    }

    /**
     * Always returns a new list, empty when there are no counties; entries keep the same order as
     * the county list.
     */
    public List<String> getCountyIdList() {
        int count = getCountyCount();
        List<String> countyList = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            countyList.add(mCountyList.get(i).id);
        }

        return countyList;
    }

    public List<String> getCountyNameList() {
        int count = getCountyCount();
        List<String> countyList = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            countyList.add(mCountyList.get(i).name);
        }

        return countyList;
    }

    @Override
    public String getText() {
        return name == null ? "" : name;
    }

    @Override
    public String toString() {
        // With name A and id 1 this gives A[1]; unset fields print as null.
        return name + "[" + id + "]";
    }
}
