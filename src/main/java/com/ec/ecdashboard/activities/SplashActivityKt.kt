@file:JvmName("SplashActivityKt")

package com.ec.ecdashboard.activities

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * File-level state shared by every GetLatestVersion task; a new dialog replaces the old reference.
 */
var globalUpdateAlertDialog : AlertDialog? = null
lateinit var globalUpdatebuilder : AlertDialog.Builder
var sLatestVersion : String = ""
var sCurrentVersion : String = ""
lateinit var context : Context
