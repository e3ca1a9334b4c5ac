// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/** A mark under the selected title; a View implementing it is laid under the titles. */
interface IPagerIndicator
