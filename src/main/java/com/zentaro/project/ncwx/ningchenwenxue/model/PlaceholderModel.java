/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

public class PlaceholderModel {
}
