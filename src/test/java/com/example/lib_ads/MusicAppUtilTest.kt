/*
 * Plain JUnit checks on two music-app helpers. CURATED_DATA must parse as a JSON array of 14
 * playlists whose ids run "1" to "14" and whose other fields are not empty.
 * AdUtil.getRandomBoolean(p) must never be true at 0, always be true at 100, and be true about p
 * percent of the time otherwise.
 */
package com.example.lib_ads

import com.sytano.androidgpmusic.mopub.AdUtil
import com.sytano.androidgpmusic.util.CuratedPlaylist
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MusicAppUtilTest {
    @Test
    fun curatedDataParsesIntoFourteenPlaylists() {
        val playlists = JSONArray(CuratedPlaylist.CURATED_DATA)
        assertEquals(14, playlists.length())
        for (i in 0 until playlists.length()) {
            val playlist = playlists.getJSONObject(i)
            assertEquals("${i + 1}", playlist.getString("id"))
            for (field in listOf("name", "playlistId", "thumbnail", "description")) {
                assertTrue(playlist.getString(field).isNotEmpty())
            }
        }
        assertEquals("Lullabies", playlists.getJSONObject(12).getString("name"))
        assertTrue(playlists.getJSONObject(12).getString("description").endsWith("sleep.\u2764\uFE0F"))
    }

    @Test
    fun randomBooleanFollowsThePercentage() {
        repeat(1000) {
            assertFalse(AdUtil.getRandomBoolean(0))
            assertTrue(AdUtil.getRandomBoolean(100))
        }
        val hits = (1..10_000).count { AdUtil.getRandomBoolean(30) }
        // 30% of 10,000 expects 3,000 hits. The standard deviation is √(10,000·0.3·0.7) ≈ 46, so
        // ±400 (about 9 deviations) keeps the test from failing by chance.
        assertTrue(hits in 2_600..3_400)
    }
}
