@file:JvmName("ParagraphBridge")

package bridges

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

/**
 * ParagraphKt#Paragraph-_EkL_-Y (Constraints is a value class, so the name is mangled), in the
 * argument order of AppUtils.createParagraph's call: constraints as the packed long.
 */
fun Paragraph(paragraphIntrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
    Paragraph(paragraphIntrinsics, Constraints(constraints), maxLines, ellipsis)
