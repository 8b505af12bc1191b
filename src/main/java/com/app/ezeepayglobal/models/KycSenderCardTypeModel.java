package com.app.ezeepayglobal.models;

/**
 * One card type of Master/KYCType (a bare array of these): the same entry as an id type.
 */
public class KycSenderCardTypeModel extends KycSenderIdTypeModel {
}
