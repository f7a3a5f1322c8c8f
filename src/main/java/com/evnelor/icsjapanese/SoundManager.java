package com.evnelor.icsjapanese;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
    private SoundPool mSoundPool;
    private HashMap<Integer, Integer> mSoundPoolMap;
    private AudioManager  mAudioManager;
    private Context mContext;
 
/**
 * Sets up the sound pool
 * @param theContext, Application context
 */
 
public void initSounds(Context theContext) {
    mContext = theContext;
    // At most five streams play at once, on STREAM_MUSIC.
    mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    mSoundPoolMap = new HashMap<Integer, Integer>();
    mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
}

/**
 * Add a new Sound to the SoundPool
 * @param Index - Index of Sound
 * @param SoundID - Android ResourceID for the sound
 */
 
public void addSound(int Index,int SoundID){
    mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
}
 
/**
 * Plays a Sound
 * @param index - Index of Sound
 */
public void playSound(int index) {
 
    float streamVolume;
 
    // Current volume of the stream, as a share of its maximum.
    streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Play the sound with the correct volume
    mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1f);
 
}
public void playLoopedSound(int index) {
 
    float streamVolume;
 
    // Current volume of the stream, as a share of its maximum.
    streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Play the sound with the correct volume
    mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f);
 
}

public void unloadSound()
{
    // Before initSounds the pool is null and nothing is cleared. Loaded samples stay in the pool
    // either way.
    if (mSoundPool !=null )
    mSoundPoolMap.clear();
}
}
