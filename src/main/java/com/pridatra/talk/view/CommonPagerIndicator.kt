package com.pridatra.talk.view

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * Indicator layer of the backpack tab strip. The strip marks the selected tab through its title's
 * selected state, so this layer draws nothing.
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator
