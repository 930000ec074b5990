/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.talnenia.redtides.model;

public class User {
}
