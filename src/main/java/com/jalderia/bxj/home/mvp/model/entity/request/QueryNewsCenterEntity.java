/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryNewsCenterEntity {
}
