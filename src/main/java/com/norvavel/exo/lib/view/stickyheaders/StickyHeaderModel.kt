package com.norvavel.exo.lib.view.stickyheaders

/**
 * Marks a list item as a section header that stays at the top while its section scrolls.
 */
interface StickyHeaderModel
