/*
 * Carries the generic list type Gson needs to parse lecture topic lists.
 */
package com.ec.ecdashboard.activities

import com.ec.ecdashboard.network.response.VBCLecturesTopic
import com.google.gson.reflect.TypeToken

internal class MainCourseLectureVideoTopicListType : TypeToken<List<VBCLecturesTopic>>()
