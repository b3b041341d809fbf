package com.elritra.lovefailures.functions;

/**
 * Keys under which Remember stores the signed-in user and the cached failure counts.
 */
public class FailureConstants {
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String UID = "uid";
    public static final String GENDER = "gender";
    public static final String MALE_COUNT = "male_count";
    public static final String FEMALE_COUNT = "female_count";
}
