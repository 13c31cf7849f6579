/*
 * Turns province, city and county ids into a display string by searching the nested province list,
 * then joins the three names with two spaces.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.content.Context;

import com.zentaro.project.ncwx.ningchenwenxue.model.CityModel;
import com.zentaro.project.ncwx.ningchenwenxue.model.CountyModel;
import com.zentaro.project.ncwx.ningchenwenxue.model.ProvinceModel;

import java.util.ArrayList;

public class ProvinceInfoUtils {
	public static String matchAddress(Context cxt, String pId, String cId, String coId, ArrayList<ProvinceModel> pros) {
		int pSize = pros == null ? 0 : pros.size();
		cxt.getResources();
		// Defaults stay in place for any level whose id is not found. For example, a known
		// province with an unknown city id gives the province name followed by the two 其他
		// defaults.
		String proName = "其他地区";
		String cityName = "其他";
		String countyName = "其他";
		ProvinceModel p = null;
		CityModel c = null;
		CountyModel co = null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < pSize; i++) {
			p = pros.get(i);
			if (p == null) {
				continue;
			}
			if (p.id.equals(pId)) {
				proName = p.name;
				int cSize = p.getCityCount();
				for (int j = 0; j < cSize; j++) {
					c = p.getCity(j);
					if (c == null) {
						continue;
					}
					if (c.id.equals(cId)) {
						cityName = c.name;
						int coSize = c.getCountyCount();
						for (int k = 0; k < coSize; k++) {
							co = c.getCounty(k);
							if (co == null) {
								continue;
							}
							if (co.id.equals(coId)) {
								countyName = co.name;
							}
						}
						// Only the first matching city and the first matching province are
						// searched. The county loop has no break, so the last county with a
						// matching id wins.
						break;
					}
				}
				break;
			}
		}
		sb.append(proName)
		  .append("  ")
		  .append(cityName)
		  .append("  ")
		  .append(countyName);
		return sb.toString();
	}
}
