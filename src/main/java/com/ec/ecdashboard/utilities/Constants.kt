/*
 * Holds app-wide top-level constants: fixed string labels and keys that screens share so that both
 * sides of a hand-off use the same text, four distinct integer request codes for media pickers,
 * and the FileProvider authority string. All are read-only vals with no behaviour of their own.
 */
package com.ec.ecdashboard.utilities

val DEVICE_TYPE = "android"

val IS_STUDENT = "Student"
val IS_ADMIN = "Admin"
val NAME_INFO = "name_info"
val OCCUPATION_INFO = "occupation_info"
val MARITAL_INFO = "marital_info"
val COUNTRY_INFO = "country_info"
val CONTACT_INFO = "contact_info"
val SOCIAL_INFO = "social_info"
val FB_USER_DATA = "fb_user_data"
val GOOGLE_USER_DATA = "google_user_data"
val CHAT_USER_DATA_MY_CONTACTS = "chat_user_data_my_contacts"
val CHAT_USER_DETAIL_DATA = "chat_user_detail_data"
val CHAT_USER_DETAIL_DATA_REPORT_CHAT = "chat_user_detail_data_report_chat"
val SELECTED_USERS_FOR_GROUP = "SELECTED_USERS_FOR_GROUP"
val CONVERSATION_MEDIA = "CONVERSATION_MEDIA"
val COMMON_GROUPS_DATA = "COMMON_GROUPS_DATA"
val CHAT_GROUP_DATA = "chat_group_data"
val GROUP_ADMIN_SETTINGS = "GROUP_ADMIN_SETTINGS"
val GROUP_ADMIN_EDIT_INFO = "GROUP_ADMIN_EDIT_INFO"
val GROUP_ADD_MORE_MEMBERS = "GROUP_ADD_MORE_MEMBERS"
val GROUP_USER_DETAIL_DATA = "group_user_detail_data"

val SAMINAR_INFO = "saminar_info"
/**
 * The four codes differ from one another, so a result handler can tell which picker returned by
 * comparing the request code.
 */
val IMAGES_REQUEST_CODE = 4455
val VIDEOS_REQUEST_CODE = 3344
val AUDIO_REQUEST_CODE = 1122
val DOCUMENTS_REQUEST_CODE = 2233

/** The FileProvider the manifest declares for downloaded chat files. */
val FILE_PROVIDER_AUTHORITY = "com.ec.ecdashboard.fileprovider"
