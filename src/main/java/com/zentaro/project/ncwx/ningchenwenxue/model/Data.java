package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.io.Serializable;

/**
 * 所有数据模型的父类. It declares no fields, so Gson sees only the subclass's own keys; it is
 * Serializable so models and beans that extend it can travel in Intent extras.
 */
public class Data implements Serializable {
}
