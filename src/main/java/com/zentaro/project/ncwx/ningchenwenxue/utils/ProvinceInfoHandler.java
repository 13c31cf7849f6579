/*
 * Builds a province → city → county tree from SAX parse events and appends each province to a list
 * supplied by the caller. startElement makes a model for the three tag names, reads the id and
 * name attributes, and links the model to whichever province or city is currently open. endElement
 * clears that open parent, so later children cannot attach to a closed element. mProvince and
 * mCity are parse state shared by both callbacks, so one instance serves one parse at a time.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import com.zentaro.project.ncwx.ningchenwenxue.model.CityModel;
import com.zentaro.project.ncwx.ningchenwenxue.model.CountyModel;
import com.zentaro.project.ncwx.ningchenwenxue.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.List;

/**
 * SAX handler for assets/city.xml, which nests
 * {@code <province id="" name=""><city id="" name=""><county id="" name=""/></city></province>}.
 * Each province is appended to the list given to the constructor, with its cities and counties.
 */
public class ProvinceInfoHandler extends DefaultHandler {

    /**
     * Provinces are only appended here and the list is never cleared, so entries already in it are
     * kept.
     */
    private final List<ProvinceModel> mProvinceList;
    private ProvinceModel mProvince;
    private CityModel mCity;

    public ProvinceInfoHandler(List<ProvinceModel> provinceList) {
        mProvinceList = provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        String tag = elementName(localName, qName);
        if ("province".equals(tag)) {
            mProvince = new ProvinceModel();
            mProvince.id = attributes.getValue("id");
            mProvince.name = attributes.getValue("name");
            mProvinceList.add(mProvince);
        } else if ("city".equals(tag)) {
            mCity = new CityModel();
            mCity.id = attributes.getValue("id");
            mCity.name = attributes.getValue("name");
            // A city with no open province is still built but is attached nowhere and is lost.
            if (mProvince != null) {
                mProvince.addCity(mCity);
            }
        } else if ("county".equals(tag)) {
            CountyModel county = new CountyModel();
            county.id = attributes.getValue("id");
            county.name = attributes.getValue("name");
            // A county outside any open city is likewise built and dropped.
            if (mCity != null) {
                mCity.addCounty(county);
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String tag = elementName(localName, qName);
        if ("province".equals(tag)) {
            // Once the province closes, a stray city that follows it is not added to this
            // province.
            mProvince = null;
        } else if ("city".equals(tag)) {
            mCity = null;
        }
    }

    /**
     * localName is filled only when the parser is namespace-aware; both null and "" fall back to
     * the qualified name.
     */
    private static String elementName(String localName, String qName) {
        return (localName == null || localName.length() == 0) ? qName : localName;
    }
}
