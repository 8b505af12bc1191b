package com.app.ezeepayglobal.models;

/**
 * Reply to Login/ezipay/Login. No caller reads the body.
 */
public class TokenLoginModel {
}
