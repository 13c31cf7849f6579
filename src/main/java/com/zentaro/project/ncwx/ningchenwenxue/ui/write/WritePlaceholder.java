/*
 * Declares an empty public class with no fields or methods.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write;

public class WritePlaceholder {
}
