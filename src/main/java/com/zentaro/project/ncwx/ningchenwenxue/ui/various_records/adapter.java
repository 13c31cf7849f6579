/*
 * Declares an empty class named adapter with no fields or methods.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

public class adapter {
}
