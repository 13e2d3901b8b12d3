/*
 * Declares an empty class with no members or behavior.
 */
package com.ec.ecdashboard.adapters

class VBCLectureCourseCommentExpandableListViewAdapter
{
}
