package com.raldetix.chetingtianxia.bean;

/**
 * 文件上传返回
 */
public class NetUploadInfo {

}
