/*
 * Declares a plain class with no members, outside the ViewModel hierarchy.
 */
package com.ec.ecdashboard.fragments.viewmodels

class CourseCommentsViewModel {

}
