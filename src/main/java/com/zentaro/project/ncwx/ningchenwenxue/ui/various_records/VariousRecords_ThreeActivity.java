/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

public class VariousRecords_ThreeActivity {
}
